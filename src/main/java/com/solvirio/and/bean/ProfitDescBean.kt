/*
 * Carries a list of expert profits, this month's total and a status.
 */
package com.solvirio.and.bean

data class ProfitDescBean(val bsProfitListPage: List<ExpertProfit>, val thisMonthTotalProfit: Double,
                          val status: Int)
