/*
 * Serializable class with no fields or methods, so it carries no data.
 */
package com.solvirio.and.module.measure_master.bean;

import java.io.Serializable;

public class GetCompanyResBean implements Serializable {
}
