package util

import java.text.Normalizer

/** Server and resource texts in one Unicode form (NFC), without surrounding blanks. */
fun normalizeText(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFC).trim()
