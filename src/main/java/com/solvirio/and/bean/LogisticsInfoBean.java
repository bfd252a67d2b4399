package com.solvirio.and.bean;

import java.io.Serializable;

public class LogisticsInfoBean implements Serializable {
}
