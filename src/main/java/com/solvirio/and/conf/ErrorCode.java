package com.solvirio.and.conf;

/**
 * 接口错误码
 */
public class ErrorCode {

    /**
     * 未登陆状态
     */
    public static final int NOT_LOGIN = 102;
    /**
     * 无操作权限
     */
    public static final int NO_QUANXIAN = 403;
    /**
     * 内容未找到
     */
    public static final int NO_FIND = 404;
    /**
     * 添加失败
     */
    public static final int ADD_FAIL = 408;
    /**
     * 参数为空
     */
    public static final int PARAM_NULL = 405;
    /**
     * 参数错误
     */
    public static final int PARAM_ERROR = 406;
    /**
     * 更新失败
     */
    public static final int UPDATE_FAIL = 407;
    /**
     * 删除失败
     */
    public static final int DELETE_FAIL = 409;
    /**
     * 服务器异常
     */
    public static final int SERVER_EXCEPTION = 500;
    /**
     * 获取数据失败
     */
    public static final int GET_DATA_FAIL = 501;
    /**
     * 文件保存失败
     */
    public static final int SAVE_FILE_FAIL = 502;
}
