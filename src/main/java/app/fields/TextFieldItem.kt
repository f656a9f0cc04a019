// The login list's username item under the name LoginListBuilder gives it: the first commit's login form body (LoginFormLambda; kind 4 is the login field).
package app.fields

typealias TextFieldItem = app.callback.LoginFormLambda
