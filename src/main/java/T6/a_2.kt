// socket.io's IO.Options under its minified name (its fields: app.state.runtime's SocketCalls).
package T6

typealias a_2 = io.socket.client.IO.Options
