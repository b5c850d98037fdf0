package extensions

/**
 * The properties sent with an analytics event: entries without a value are left out, since the
 * event logger takes only text values.
 */
fun Map<String, String?>.toEventProperties(): Map<String, String> =
    entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
