package rb

import ck.Request
import ck.Response
import k9.RequestData
import k9.ResponseData

fun toRequest(request: RequestData): Request =
    Request(request.url, request.method, request.headers, request.body)

/** Reads the whole body of [response]; the response itself stays open for its owner to close. */
fun toResponseData(response: Response): ResponseData =
    ResponseData(response.code, response.headers, response.body().readBytes())
