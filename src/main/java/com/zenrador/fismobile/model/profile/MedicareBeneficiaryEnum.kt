/*
 * Maps integer Medicare beneficiary codes to constants. fromInt returns the constant whose code
 * matches, and any unknown code, such as 3, gives NONE.
 */
package com.zenrador.fismobile.model.profile

enum class MedicareBeneficiaryEnum(val medicareBeneficiaryCode: Int) {
  NONE(0),
  PRIMARYBENEFICIARY(1),
  SECONDARYBENEFICIARY(2);

  companion object {
    @JvmStatic
    fun fromInt(code: Int): MedicareBeneficiaryEnum {
      values().forEach { e ->
        if (e.medicareBeneficiaryCode == code) {
          return e
        }
      }
      return NONE
    }
  }
}
