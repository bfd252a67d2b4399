package com.solvirio.and.bean;

import java.io.Serializable;
import java.util.List;

public class GetCategoryResBean implements Serializable {
    /**
     * 该品类成衣需要的量体项；为空时下单无需设置成衣数据
     */
    private List<PersonCyverioBean> personCyverioVOList;

    public List<PersonCyverioBean> getPersonCyverioVOList() {
        return personCyverioVOList;
    }

    public void setPersonCyverioVOList(List<PersonCyverioBean> personCyverioVOList) {
        this.personCyverioVOList = personCyverioVOList;
    }

    public static class PersonCyverioBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
