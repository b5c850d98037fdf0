package com.zenrador.fismobile.model.profile

import androidx.annotation.StringRes
import com.wage_parity.fismobile.R

/** Extension function to get the string resource of given enum */
@StringRes
fun CardholderStatusEnum.stringValue() = when (this) {
  // The when has no else branch, so adding a CardholderStatusEnum constant fails to compile until
  // it gets a string resource here.
  CardholderStatusEnum.ALL -> R.string.employee_status_all
  CardholderStatusEnum.UNSPECIFIED -> R.string.employee_status_unspecified
  CardholderStatusEnum.NEW -> R.string.employee_status_new
  CardholderStatusEnum.ACTIVE -> R.string.employee_status_active
  CardholderStatusEnum.TEMPORARY_INACTIVE -> R.string.employee_status_temporary_inactive
  CardholderStatusEnum.PERMANENTLY_INACTIVE -> R.string.employee_status_permanently_inactive
  CardholderStatusEnum.TERMINATED -> R.string.employee_status_terminated
  CardholderStatusEnum.ENROLLMENT -> R.string.employee_status_enrollment
}

/** Extension function to get the string resource of given enum */
@StringRes
fun EmployeeRelationEnum.stringValue() = when (this) {
  // Exhaustive without else: a new EmployeeRelationEnum constant must get a string resource here
  // before this compiles.
  EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE -> R.string.dependent_relation_spouse_or_common_law_spouse
  EmployeeRelationEnum.CHILD -> R.string.dependent_relation_child
  EmployeeRelationEnum.DOMESTIC_PARTNER -> R.string.dependent_relation_domestic_partner
  EmployeeRelationEnum.OTHER -> R.string.dependent_relation_other
}

/** Extension function to get the string resource of given enum */
@StringRes
fun GenderEnum.stringValue() = when (this) {
  // Exhaustive without else, so every GenderEnum constant needs a mapped resource.
  GenderEnum.UNSPECIFIED -> R.string.gender_unspecified
  GenderEnum.MALE -> R.string.gender_male
  GenderEnum.FEMALE -> R.string.gender_female
}
