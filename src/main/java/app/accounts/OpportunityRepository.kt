/*
 * Loads a participant's opportunity summary from the participant service, either for a given
 * participant id or for the current session. Both paths build the summary from the response
 * headers, not the body, and post it to the shared summary LiveData before returning. Observers of
 * that LiveData therefore see whichever load finished last.
 */
package app.accounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import logging.Logger2
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ParticipantService
import com.zenrador.fismobile.model.opportunity.OpportunitySummary
import okhttp3.Headers
import retrofit2.Response

class OpportunityRepository(
    private val participantService: ParticipantService
) {
    /**
     * Holds null until the first load succeeds; later loads overwrite it.
     */
    private val summaryData = MutableLiveData<OpportunitySummary?>(null)
    val summary: LiveData<OpportunitySummary?> = summaryData

    suspend fun loadSummary(participantId: String): Response<ApiParticipant> {
        return try {
            // apply returns the Response itself, so the caller gets the raw response while the
            // summary is published only as a side effect.
            participantService.summary(participantId).apply {
                Logger2.logDebug(this@OpportunityRepository, "Summary response: $this")
                toSummary()
            }
        } catch (throwable: Exception) {
            // The error is logged and rethrown, so the caller still sees the failure and the
            // published summary keeps its previous value. A header that is not a valid integer
            // makes toInt throw, and that error also ends up here.
            Logger2.logError(this, "Unable to load sma summary")
            throw throwable
        }
    }

    suspend fun loadSummaryInSession(): OpportunitySummary {
        return participantService.summaryInSession().run {
            Logger2.logDebug(this@OpportunityRepository, "Summary response: $this")
            toSummary()
        }
    }

    // Builds the summary from the response headers and publishes it.
    private fun <T> Response<T>.toSummary(): OpportunitySummary {
        val headers: Headers = raw().headers
        // Absent numeric headers become 0; absent text headers become an empty value.
        val summary = OpportunitySummary(
            headers.get("X-Score")?.toInt() ?: 0,
            headers.get("X-OpportunityCount")?.toInt() ?: 0,
            headers.get("X-TpaAaid") ?: "",
            headers.get("X-TpaUtmSource") ?: ""
        )
        // postValue hands the value to the main thread later, so an observer can receive it after
        // this method has already returned.
        summaryData.postValue(summary)
        return summary
    }
}
