/*
 * A response callback that does nothing with the HttpResponse it receives.
 */
package usercentrics.consent

class ResponseNoopFunction : (HttpResponse) -> Unit {
  override fun invoke(response: HttpResponse) {}
}
