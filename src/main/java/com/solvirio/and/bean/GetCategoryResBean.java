package com.solvirio.and.bean;

import java.io.Serializable;

public class GetCategoryResBean implements Serializable {
}
