package app.dispatch

import app.callback.DispatchLambda
import app.consent3.DurationStrings
import app.consent6.SerialModuleFactory
import app.flow.RequestBroker
import app.storage.KeyValueStore
import app.strings4.QrDecodeHolder
import app.tcf.GvlRepository
import client.EventTracker
import client.RequestHandler
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject
import io.sentry.transport.m_2
import kotlinx.serialization.decodeFromString
import app.collect.j0_2

/** Loads the consent disclosure for a key and reports the result through callbacks. */
class ConsentDataSource internal constructor(
  private val client: RequestBroker,
  private val settings: GvlRepository,
  private val storage: QrDecodeHolder,
  private val tracker: EventTracker,
) : Transport2 {

  /**
   * Decodes the consent disclosure stored under [key] on [client] and reports the built
   * result to [success], or the error to [failure].
   */
  override fun dispatch(
    key: String,
    success: DispatchLambda,
    failure: LambdaDispatch,
  ) {
    client
      .execute {
        // The vendor list must already be loaded; a null list throws here, inside the block given
        // to execute.
        val vendors = settings.vendorList!!
        val declarations = settings.declarations
        // Declarations, when present, replace the vendor list's map even if their own map is null
        val tcfConsent = if (declarations != null) declarations.a else vendors.f
        // The value stored under key carries the serialized disclosure as text in its key field.
        val blob = ((storage.target as QrDecodeHolder).target as KeyValueStore).fetch(key)
        val disclosure = SerialModuleFactory.serialModule.decodeFromString<ConsentDisclosureObject>(
          blob.key,
        )
        // getSettings() must be non-null here. When neither source supplies a TCF consent map,
        // j0_2.f() is passed instead.
        m_2(
          disclosure,
          getSettings()!!,
          tcfConsent ?: j0_2.f(),
        ).w()
      }
      .C(success::invoke)
      .B(failure::invoke)
  }

  /**
   * Null when the tracker has no current state, content or settings.
   */
  override fun getSettings(): DurationStrings? = (tracker as RequestHandler).state.current?.content?.settings
}
