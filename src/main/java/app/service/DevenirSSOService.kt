package app.service

import com.zenrador.fismobile.api.devenir.ApiDevenirParams
import com.zenrador.fismobile.api.devenir.ApiDevenirSSOService

class DevenirSSOService(
    private val api : ApiDevenirSSOService
) {
    suspend fun devenirSSOUrl(employeeId: String,employerId: String,participantId: String,level: String?): String {
        val url = api.devenirSSOUrl(
            employeeId = employeeId,
            employerId = employerId,
            participantId = participantId,
            level = ApiDevenirParams(
                devenirSso = true,
                level ?: ""
            ))?.replace("\\","")?.removePrefix("\"")?.removeSuffix("\"") ?: ""
        return url
    }

}
