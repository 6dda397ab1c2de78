/*
 * Stand-in for the TCF documents of the consent SDK's settings server and of the global vendor list
 * (remote services that can't be had here), answered by ConsentSettingsServer on loopback:
 *   GET /tcf/{settingsId}/{version}/settings.json  the settings' TCF part: CMP id and version, the
 *                                                  chosen vendors, publisher country, scope
 *   GET /gvl/vendor-list.json                      a small vendor list: purposes, special purposes,
 *                                                  features, special features and four vendors
 */
package consentserver;

final class TcfDocuments {
    private TcfDocuments() {
    }

    /** The document of {@code path}, or null when the path is none of the TCF documents. */
    static String answer(String path) {
        String[] p = path.split("/");
        if (p.length == 5 && p[1].equals("tcf") && p[4].equals("settings.json")) {
            return "{\"cmpId\":5,\"cmpVersion\":3,\"vendorIds\":[2,10,12],\"publisherCountryCode\":\"DE\","
                    + "\"purposeOneTreatment\":false,\"isServiceSpecific\":true}";
        }
        if (p.length == 3 && p[1].equals("gvl") && p[2].equals("vendor-list.json")) {
            return "{\"vendorListVersion\":42,\"tcfPolicyVersion\":4,"
                    + "\"purposes\":{"
                    + purpose(1, "Store and/or access information on a device") + ","
                    + purpose(2, "Use limited data to select advertising") + ","
                    + purpose(3, "Create profiles for personalised advertising") + ","
                    + purpose(4, "Use profiles to select personalised advertising") + ","
                    + purpose(7, "Measure advertising performance") + "},"
                    + "\"specialPurposes\":{" + purpose(1, "Ensure security, prevent and detect fraud") + "},"
                    + "\"features\":{" + purpose(1, "Match and combine data from other data sources") + "},"
                    + "\"specialFeatures\":{" + purpose(1, "Use precise geolocation data") + "},"
                    + "\"vendors\":{"
                    + vendor(2, "Loopback Ads", "[1,2,3,4]", "[7]", "[1]") + ","
                    + vendor(10, "Loopback Analytics", "[1,7]", "[]", "[]") + ","
                    + vendor(12, "Loopback Measurement", "[1]", "[7]", "[]") + ","
                    + vendor(99, "Loopback Other", "[1,2]", "[]", "[]") + "}}";
        }
        return null;
    }

    private static String purpose(int id, String name) {
        return "\"" + id + "\":{\"id\":" + id + ",\"name\":\"" + name + "\",\"description\":\"" + name + ".\"}";
    }

    private static String vendor(int id, String name, String purposes, String legIntPurposes, String specialFeatures) {
        return "\"" + id + "\":{\"id\":" + id + ",\"name\":\"" + name + "\",\"purposes\":" + purposes
                + ",\"legIntPurposes\":" + legIntPurposes + ",\"flexiblePurposes\":[],\"specialPurposes\":[1]"
                + ",\"features\":[1],\"specialFeatures\":" + specialFeatures
                + ",\"policyUrl\":\"http://127.0.0.1/privacy/" + id + "\"}";
    }
}
