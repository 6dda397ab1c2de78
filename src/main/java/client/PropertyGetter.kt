/*
 * Function object that returns the language of a ConsentSettings2.
 */
package client

import app.consent3.ConsentSettings2

object PropertyGetter : (ConsentSettings2) -> Any? {
    override fun invoke(user: ConsentSettings2): Any? {
        return user.language
    }

}
