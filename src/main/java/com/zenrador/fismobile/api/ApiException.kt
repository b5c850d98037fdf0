/*
 * IOException that carries an ErrorResponse and uses its Description as the message.
 */
package com.zenrador.fismobile.api

import java.io.IOException

class ApiException(val errorResponse: ErrorResponse) : IOException(errorResponse.Description) {
    constructor(message: String) : this(ErrorResponse(message))
}
