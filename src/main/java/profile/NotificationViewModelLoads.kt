package profile

import com.zenrador.fismobile.model.notification.DeliveryMethodType
import com.zenrador.fismobile.model.notification.MobilePhoneStatus
import com.zenrador.fismobile.model.notification.NotificationMethod

/**
 * The message settings list: the registered text-alert phones and each notification's delivery
 * methods. Mobile delivery is usable once a phone is registered, e-mail once the employee has an
 * address.
 */
suspend fun NotificationViewModel.fetchNotificationMethods(): NotificationViewModel.NotificationMethodContainer {
    val userInfo = getServices().userInfo
    val phones = notificationService.fetchMobilePhones(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
    val employee = employeeService.fetchEmployee(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
    val methods = notificationService.fetchNotificationMethods(
        userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
        phones.any { it.status == MobilePhoneStatus.REGISTERED },
        employee.email
    )
    return NotificationViewModel.NotificationMethodContainer(phones, methods)
}

/**
 * Makes deliveryMethodType the selected delivery of the notification and sends the whole list.
 */
suspend fun NotificationViewModel.saveDeliveryMethod(method: NotificationMethod, deliveryMethodType: DeliveryMethodType) {
    val userInfo = getServices().userInfo
    notificationService.saveNotificationMethods(
        method, deliveryMethodType, userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId
    ).let { } // the reply is dropped in place: as a tail call it would reach the caller as this Unit result
}
