/*
 * Maps integer relationship codes to dependent relations. fromInt returns the constant whose code
 * matches, and any unknown code, such as 9, gives OTHER.
 */
package com.zenrador.fismobile.model.profile

enum class EmployeeRelationEnum(val relationshipCode: Int) {
  SPOUSE_OR_COMMON_LAW_SPOUSE(1),
  CHILD(2),
  DOMESTIC_PARTNER(3),
  OTHER(4);
  companion object {
    @JvmStatic
    fun fromInt(code: Int): EmployeeRelationEnum {
      values().forEach { e ->
        if (e.relationshipCode == code) {
          return e
        }
      }
      return OTHER
    }
  }
}
