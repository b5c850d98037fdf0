package app.accounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.w_2
import app.logging.Logger2
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ParticipantService
import com.zenrador.fismobile.model.opportunity.OpportunitySummary
import kf.u_2
import vg.v_2

internal class OpportunityRepository(
    private val participantService: ParticipantService
) {
    private val summaryData = w_2<OpportunitySummary?>(null)
    val summary: LiveData<OpportunitySummary?> = summaryData

    suspend fun loadSummary(participantId: String): v_2<ApiParticipant> {
        return try {
            participantService.summary(participantId).apply {
                Logger2.logDebug(this@OpportunityRepository, "Summary response: $this")
                // Called to publish the summary; the parsed value is dropped and the raw response
                // is returned.
                toSummary()
            }
        } catch (throwable: Exception) {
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
    private fun <T> v_2<T>.toSummary(): OpportunitySummary {
        val headers: u_2 = a.k
        // Absent numeric headers become 0; absent text headers become the string "null", not an
        // empty value.
        val summary = OpportunitySummary(
            headers.b("X-Score")?.toInt() ?: 0,
            headers.b("X-OpportunityCount")?.toInt() ?: 0,
            headers.b("X-TpaAaid").toString(),
            headers.b("X-TpaUtmSource").toString()
        )
        summaryData.m(summary)
        return summary
    }
}
