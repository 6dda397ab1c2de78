/*
 * Holds one account and converts it between a Parcel, a JSONObject and a flat string map. The JSON
 * constructor and toJsonObject share key names, and the JSON side also accepts playerId in place
 * of appAccount. jsonMap and fromMap use a smaller key set that leaves out appAccount and error.
 * parse builds a list of accounts from a JSON array and skips entries it cannot read.
 */
package com.sellerex.id.scid_plugin

import android.os.Parcel
import android.os.Parcelable
import io.sentry.android.core.m0_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps account specific info
 */
@Suppress("SelfReferenceConstructorParameter")
data class IdAccount(
    val supercellId: String,
    val email: String?,
    val appAccount: String?,
    val scidToken: String,
    val error: String? = null,
    val rememberMe: Boolean = false,
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them; the !! throws if the first or fourth
     * string was written as null. The final field is read as an int because writeBoolean stores it
     * as one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * getString throws if scid is missing. The other fields become null, an empty token or false
     * when they are absent, JSON null or of another type.
     */
    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject) : this(
        supercellId = jsonObject.getString("scid"),
        email = jsonObject.stringAt("email"),
        appAccount = jsonObject.stringAt("appAccount") ?: jsonObject.stringAt("playerId"),
        scidToken = jsonObject.stringAt("scidToken") ?: "",
        error = jsonObject.stringAt("error"),
        rememberMe = jsonObject.optOrNull("rememberMe") as? Boolean ?: false
    )

    /**
     * Empty values are filtered out, so a null email or an empty token leaves that key out
     * entirely.
     */
    fun jsonMap(): Map<String, String> {
        return mapOf(
            "accountId" to supercellId,
            "email" to (email ?: ""),
            "scidToken" to scidToken
        ).filterValues {
            it.isNotEmpty()
        }
    }

    fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put("scid", supercellId)
            email?.let {
                put("email", it)
            }
            appAccount?.let {
                put("appAccount", it)
            }
            put("scidToken", scidToken)

            error?.let {
                put("error", it)
            }
            put("rememberMe", rememberMe)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(supercellId)
        parcel.writeString(email)
        parcel.writeString(appAccount)
        parcel.writeString(scidToken)
        parcel.writeString(error)
        parcel.writeBoolean(rememberMe)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdAccount> = object : Parcelable.Creator<IdAccount> {
            override fun createFromParcel(parcel: Parcel): IdAccount {
                return IdAccount(parcel)
            }

            override fun newArray(size: Int): Array<IdAccount?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A non-object entry gives null and is skipped. A JSONException is logged and drops only
         * that entry, so the result can be shorter than the array.
         */
        fun parse(data: JSONArray): List<IdAccount> {
            val accounts = mutableListOf<IdAccount>()
            var index = 0
            while (index < data.length()) {
                var account: IdAccount?
                try {
                    val json = data.optJSONObject(index)
                    account = json?.let {
                        IdAccount(it)
                    }
                } catch (e: JSONException) {
                    account = null
                    m0_2.p("IdAccount", "JSON Parse error ${e.localizedMessage}")
                }
                if (account != null) {
                    accounts.add(account)
                }
                index += 1
            }

            return accounts
        }

        /**
         * Throws if accountId is absent. rememberMe is always true here, and appAccount and error
         * are null because jsonMap never writes them.
         */
        fun fromMap(map: Map<String, String>): IdAccount {
            return IdAccount(
                map["accountId"]!!,
                map["email"],
                null,
                map["scidToken"] ?: "",
                null,
                true
            )
        }
    }
}

/**
 * opt returns JSONObject.NULL for an explicit JSON null; mapping it to null makes it look the same
 * as a missing key.
 */
private fun JSONObject.optOrNull(name: String): Any? {
    return opt(name).takeIf { it !== JSONObject.NULL }
}

private fun JSONObject.stringAt(name: String): String? {
    return optOrNull(name) as? String
}
