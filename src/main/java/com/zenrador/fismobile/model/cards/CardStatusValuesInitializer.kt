/*
 * Builds the code-to-status lookup map behind CardStatus's lazy values property.
 */
package com.zenrador.fismobile.model.cards

object CardStatusValuesInitializer : () -> Map<Int, CardStatus> {
    override fun invoke(): Map<Int, CardStatus> = enumValues<CardStatus>().associateBy(CardStatus::value)
}
