// OkHttp's ResponseBody under its minified name (a9 is okhttp3: a9.G_2 Response, q_2 Headers, u_2 MediaType; SysRepositoryImpl maps J_2 the same way).
package a9

typealias J_2 = okhttp3.ResponseBody
