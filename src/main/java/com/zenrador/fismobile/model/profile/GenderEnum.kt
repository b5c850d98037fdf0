/*
 * Maps nullable integer gender codes to GenderEnum. fromInt returns the matching constant, while
 * null or an unknown code such as 5 gives UNSPECIFIED.
 */
package com.zenrador.fismobile.model.profile

enum class GenderEnum(val genderCode: Int) {
  UNSPECIFIED(0),
  MALE(1),
  FEMALE(2);
  companion object {
    @JvmStatic
    fun fromInt(code: Int?): GenderEnum {
      values().forEach { e ->
        if (code != null && e.genderCode == code) {
          return e
        }
      }
      return UNSPECIFIED
    }
  }
}
