/*
 * Manages a user's notification settings: registered mobile phones and, for each template type,
 * which delivery method is selected. Reads go through apiService; writes go through apiGateway
 * with an extra gateway token. saveNotificationMethods reads the current templates again, changes
 * the selection on the one whose name matches, and sends the whole list back. Fetching and saving
 * both keep one template per custTempType.
 */
package app.service

import com.zenrador.fismobile.api.notification.ApiNotificationService
import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway
import com.zenrador.fismobile.model.notification.DeliveryMethod
import com.zenrador.fismobile.model.notification.DeliveryMethodType
import com.zenrador.fismobile.model.notification.MobilePhone
import com.zenrador.fismobile.model.notification.MobilePhoneStatus
import com.zenrador.fismobile.model.notification.NotificationMethod
import java.util.Locale

class NotificationService(
    private val apiService: ApiNotificationService,
    private val apiGateway: ApiNotificationServiceGateway
) {
    suspend fun fetchMobilePhones(
        userId: String, password: String, sdfOffsetName: String
    ): List<MobilePhone> {
        val mobilePhoneNumbers = apiService.getMobilePhoneNumbers(
            userId, password, sdfOffsetName
        )
        // A null list gives an empty result, and null entries are skipped.
        return mobilePhoneNumbers
            ?.mapNotNull { phone ->
                phone?.let {
                    var mobilePhoneNumber: String = it.phoneNumber ?: ""
                    // The first character of the stored number is dropped
                    if (mobilePhoneNumber.length > 1) {
                        mobilePhoneNumber = mobilePhoneNumber.substring(1)
                    }
                    MobilePhone(
                        mobilePhoneNumber,
                        MobilePhoneStatus.fromInt(it.registerStatus)
                    )
                }
            }
            .orEmpty()
    }

    suspend fun fetchNotificationMethods(
        userId: String,
        password: String,
        sdfOffsetName: String,
        isMobile: Boolean,
        emailAddress: String?
    ): List<NotificationMethod> =
        apiService.getNotificationMethods(userId, password, sdfOffsetName)
            .orEmpty()
            .mapNotNull {
                if (it != null) {
                    val deliveryMethods = it.deliveryMethods
                        ?.map { method ->
                            val deliveryMethodType =
                                DeliveryMethodType.fromApiString(method.methodName?.uppercase(Locale.US))
                            // The flag says whether the method can be chosen. For example, with
                            // isMobile=true and a blank email, MOBILE is enabled but BOTH and
                            // EMAIL are not, and NONE is enabled unless preventOptOut is 1.
                            val isEnabled = when (deliveryMethodType) {
                                DeliveryMethodType.BOTH -> isMobile && !emailAddress.isNullOrBlank()
                                DeliveryMethodType.EMAIL -> !emailAddress.isNullOrBlank()
                                DeliveryMethodType.MOBILE -> isMobile
                                DeliveryMethodType.NONE -> it.preventOptOut != 1
                            }
                            DeliveryMethod(
                                method.isSelected ?: false,
                                deliveryMethodType,
                                isEnabled
                            )
                        }.orEmpty()
                    val custTempType = it.custTempType
                    val custTempName = it.custTempName
                    // A template is dropped when its type or name is missing or it has no delivery
                    // methods. The surviving pairs go through toMap, so a later template with the
                    // same type replaces an earlier one while keeping that key's first position.
                    if (custTempType != null && custTempName != null && deliveryMethods.isNotEmpty())
                        custTempType to NotificationMethod(
                            custTempName, it.custTempDesc ?: "",
                            deliveryMethods
                        )
                    else null
                } else {
                    null
                }
            }.toMap().values.toList()

    suspend fun saveNotificationMethods(
        notificationMethod: NotificationMethod,
        deliveryMethodType: DeliveryMethodType,
        gatewayToken: String,
        userId: String,
        password: String,
        sdfOffsetName: String
    ) {
        // One entry per template type, the last one wins
        val methodsMap = apiService.getNotificationMethods(userId, password, sdfOffsetName)
            ?.mapNotNull {
                // Null entries and entries without a custTempType are dropped before keying.
                val custTempType = it?.custTempType
                if (it != null && custTempType != null) custTempType to it else null
            }.orEmpty().toMap()
        // Only the template whose custTempName equals the chosen method's name changes. In it,
        // exactly the delivery methods whose name matches the enum name, ignoring case, become
        // selected, so choosing EMAIL marks "Email" true and every other entry false. Null
        // deliveryMethods stay null.
        val methods = methodsMap.values.map {
            if (it.custTempName == notificationMethod.name)
                it.copy(deliveryMethods = it.deliveryMethods?.map { delivery ->
                    delivery.copy(isSelected = delivery.methodName.equals(
                        deliveryMethodType.name, ignoreCase = true
                    ))
                })
            else it
        }
        // Every remaining template is sent, including those left unchanged.
        apiGateway.saveNotificationMethods(
            gatewayToken, userId, password, sdfOffsetName, methods
        )
    }

    suspend fun deleteMobilePhoneNumber(
        gatewayToken: String,
        userId: String,
        password: String,
        sdfOffsetName: String,
        phoneNumber: String
    ) {
        // Passes the request straight to the gateway, with no local check of the number.
        apiGateway.deleteMobilePhoneNumber(gatewayToken, userId, password, sdfOffsetName, phoneNumber)
    }
}
