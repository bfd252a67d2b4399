package com.solvirio.and.bean;

import java.io.Serializable;

public class MeasureResult implements Serializable {
}
