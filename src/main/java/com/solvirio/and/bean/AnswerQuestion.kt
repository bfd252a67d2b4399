/*
 * Immutable record of one question-and-answer entry: asker, expert, launch and expiry times,
 * content text, attached images and an integer status.
 */
package com.solvirio.and.bean

data class AnswerQuestion(
        val askId: String,
        val expertId: String,
        val expireTime: String,
        val launchId: String,
        val launchTime: String,
        val nickName: String,
        val personImg: String,
        val problemId: String,
        val qandaContent: String,
        val qandaId: String,
        val qandaImg: List<String>,
        val status: Int
)
