package com.zenrador.fismobile.api

/**
 * A care provider from the vendor API; ratingsAvg is on a 0-10 scale.
 */
data class ApiProvider(
    val uuid: String? = null,
    val npi: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val age: Int? = null,
    val gender: String? = null,
    val languages: List<String>? = null,
    val ratingsAvg: Double? = null,
    val specialities: List<ApiSpeciality>? = null,
    val educations: List<ApiEducation>? = null,
    val insurances: List<ApiInsurance>? = null,
    val locations: List<ApiLocation>? = null,
    val procedures: List<ApiLocationProcedure>? = null
)
