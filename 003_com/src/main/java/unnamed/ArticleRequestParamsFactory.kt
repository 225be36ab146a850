package unnamed

import android.accounts.Account

/** The parameters of an article request made for an account (the glance worker's form). */
fun ArticleRequestParams(request: ArticleRequests, account: Account?): ArticleRequestParams =
    AccountArticleRequestParams(request, account)

/** Article request parameters: the request and the account it is made for. */
class AccountArticleRequestParams(val request: ArticleRequests, val account: Account?) : ArticleRequestParams
