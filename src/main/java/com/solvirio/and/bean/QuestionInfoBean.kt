/*
 * Groups questions with resolved and consult counts and an expert score.
 */
package com.solvirio.and.bean

data class QuestionInfoBean(val question: List<ProblemDescBean>, val resolvedTotal: Int,
                            val consultTotal: Int, val expertScore: Float)
