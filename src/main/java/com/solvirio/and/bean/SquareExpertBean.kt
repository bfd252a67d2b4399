/*
 * Pairs one expert's info with answered questions and resolved and consult counts.
 */
package com.solvirio.and.bean

data class SquareExpertBean(val consultTotal: Int, val expertInfoVO: ConsultExpertBean
    , val answerQuestion: List<ProblemDescBean>, val resolvedTotal: Int)
