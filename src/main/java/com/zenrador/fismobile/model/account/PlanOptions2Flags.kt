/*
 * Each entry is a separate bit, so several can be tested against one PlanOptions2 value.
 */
package com.zenrador.fismobile.model.account

import app.core.Flagged

/**
 * Bits of a plan's PlanOptions2.
 */
enum class PlanOptions2Flags(private val code: Long) : Flagged<Long> {
    HideAutoPay(0x01),
    HideAutoReimburse(0x02),
    PreventDepAcctLinkingByParticipant(0x04);

    override fun getFlag(): Long = code
}
