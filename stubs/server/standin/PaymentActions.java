// Part of the stand-in for the app's web service (which can't be had; see StandInService).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The stand-in service's answers for membership plans, payment and the gateway page (issue: Membership
 * plans and payment). Plans, prices per currency, offers, support and offline payment details come
 * from data/plans.json. The gateway page is the billing stand-in: it takes no payment and always ends
 * at a URL containing "apppaymentfailed", so an order stays unpaid.
 */
final class PaymentActions {

    private PaymentActions() {
    }

    static void register(StandInService s) {
        s.action("MembershipDetails", req -> {
            if (req.me() == null) {
                return StandInService.signedOut();
            }
            JsonObject data = req.store.file("plans");
            JsonObject currency = req.p("currency").isEmpty()
                    ? data.getAsJsonArray("currency").get(0).getAsJsonObject() : currency(data, "value", req.p("currency"));
            if (currency == null) {
                return StandInService.error(2, "Unknown currency");
            }
            String cur = currency.get("txt").getAsString();
            data.add("normalplan", priced(data.getAsJsonArray("normalplan"), cur));
            data.add("personalisedplan", priced(data.getAsJsonArray("personalisedplan"), cur));
            data.remove("paymentmethods");
            JsonObject reply = StandInService.ok("");
            reply.add("data", absolute(req, data));
            return reply;
        });

        // Prices the plan itself from planid and plancurrency; the planamount the app sends is not used.
        s.action("ConfirmPayment", req -> {
            if (req.me() == null) {
                return StandInService.signedOut();
            }
            JsonObject plans = req.store.file("plans");
            JsonObject plan = plan(plans, req.p("planid"));
            if (plan == null) {
                return StandInService.error(2, "Unknown plan");
            }
            JsonObject currency = currency(plans, "txt", req.p("plancurrency"));
            if (currency == null) {
                return StandInService.error(3, "Unknown currency");
            }
            String cur = currency.get("txt").getAsString();
            String orderid = "KNP" + (1000 + req.store.nextId());
            JsonObject payment = new JsonObject();
            payment.addProperty("orderid", orderid);
            payment.addProperty("planid", plan.get("planid").getAsString());
            payment.addProperty("planname", plan.get("planame").getAsString());
            payment.addProperty("amount", price(plan, cur, true));
            payment.addProperty("currency", cur);
            JsonObject data = payment.deepCopy();
            payment.addProperty("userid", req.me().id);
            payment.addProperty("status", "pending");
            req.store.payments.put(orderid, payment);
            StandInService.log("payment " + orderid + " pending: " + payment);
            JsonArray methods = plans.getAsJsonArray("paymentmethods");
            for (JsonElement m : methods) {
                m.getAsJsonObject().addProperty("payurl",
                        CommonActions.url(req, "/pay/" + orderid + "?method=" + m.getAsJsonObject().get("id").getAsString()));
            }
            data.add("paymentmethod", methods);
            JsonObject reply = StandInService.ok("Choose a payment method");
            reply.add("data", data);
            return reply;
        });

        s.action("DoorstopCollection", req -> {
            if (req.me() == null) {
                return StandInService.signedOut();
            }
            String name = req.p("personname").trim();
            String mobile = req.p("mobilenumber").replace(" ", "");
            String address = req.p("address").trim();
            if (name.isEmpty()) {
                return StandInService.error(2, "Enter the person's name");
            }
            if (!mobile.matches("[0-9]{6,15}")) {
                return StandInService.error(2, "Enter a valid mobile number");
            }
            if (address.isEmpty()) {
                return StandInService.error(2, "Enter your address");
            }
            if (!knownCountry(req, req.p("countryid"))) {
                return StandInService.error(2, "Select the country code");
            }
            JsonObject request = new JsonObject();
            request.addProperty("userid", req.me().id);
            request.addProperty("personname", name);
            request.addProperty("mobilenumber", mobile);
            request.addProperty("countryid", req.p("countryid"));
            request.addProperty("address", address);
            req.store.doorstepRequests.add(request);
            StandInService.log("door-step collection requested: " + request);
            return StandInService.ok("Thank you. Our executive will contact you to collect the payment.");
        });

        // The billing stand-in: /pay/<orderid> shows the order and moves on to /pay/<orderid>/apppaymentfailed.
        s.page("/pay/", (req, rest) -> {
            String[] parts = rest.split("/");
            JsonObject payment = req.store.payments.get(parts[0]);
            if (payment == null) {
                return new StandInService.Reply(404, "text/html; charset=utf-8",
                        "<html><body>Unknown order</body></html>".getBytes(StandardCharsets.UTF_8));
            }
            if (parts.length > 1 && parts[1].equals("apppaymentfailed")) {
                payment.addProperty("status", "failed");
                StandInService.log("payment " + parts[0] + " failed (billing stand-in): " + payment);
                return StandInService.Reply.html("<html><body><h3>Payment not completed</h3><p>No amount was charged for order "
                        + parts[0] + ".</p></body></html>");
            }
            payment.addProperty("method", req.p("method"));
            String failed = CommonActions.url(req, "/pay/" + parts[0] + "/apppaymentfailed");
            return StandInService.Reply.html("<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<meta http-equiv=\"refresh\" content=\"2;url=" + failed + "\"></head><body><h3>Membership payment</h3><p>Order "
                    + parts[0] + ": " + payment.get("planname").getAsString() + ", " + payment.get("currency").getAsString() + " "
                    + payment.get("amount").getAsString() + "</p><p>Online payment is not available: no amount will be charged.</p>"
                    + "<a id=\"continue\" href=\"" + failed + "\">Continue</a></body></html>");
        });
    }

    /** The plans of a seed list as the app reads them, priced in the currency cur. */
    private static JsonArray priced(JsonArray seed, String cur) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed) {
            JsonObject p = e.getAsJsonObject();
            String planid = p.get("planid").getAsString();
            int offer = p.get("offer").getAsInt();
            JsonObject plans = new JsonObject();
            plans.addProperty("planid", planid);
            plans.addProperty("planame", p.get("planame").getAsString());
            plans.addProperty("planamount", price(p, cur, false));
            plans.addProperty("currency", cur);
            plans.addProperty("imgicon", "/photos/plan-" + planid + ".png");
            plans.addProperty("offerenble", offer > 0 ? 1 : 0);
            if (offer > 0) {
                plans.addProperty("offerpercentage", offer);
            }
            plans.addProperty("offeramount", price(p, cur, true));
            JsonObject validity = new JsonObject();
            validity.addProperty("months", p.get("months").getAsString());
            validity.addProperty("text", "Months");
            plans.add("validity", validity);
            JsonArray details = new JsonArray();
            JsonArray features = p.getAsJsonArray("features");
            for (int i = 0; i < features.size(); i++) {
                JsonObject detail = new JsonObject();
                detail.addProperty("text", features.get(i).getAsString());
                detail.addProperty("icon", "/photos/feature-" + i + ".png");
                details.add(detail);
            }
            JsonObject item = new JsonObject();
            item.add("plans", plans);
            item.add("details", details);
            list.add(item);
        }
        return list;
    }

    /** The plan's price in cur; withOffer gives the price after its offer (what is payable). */
    private static String price(JsonObject plan, String cur, boolean withOffer) {
        int base = plan.getAsJsonObject("price").get(cur).getAsInt();
        int offer = withOffer ? plan.get("offer").getAsInt() : 0;
        return String.valueOf(Math.round(base * (100 - offer) / 100.0));
    }

    private static JsonObject plan(JsonObject plans, String planid) {
        for (String list : new String[]{"normalplan", "personalisedplan"}) {
            for (JsonElement e : plans.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("planid").getAsString().equals(planid)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject currency(JsonObject plans, String key, String value) {
        for (JsonElement e : plans.getAsJsonArray("currency")) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A country id of the common lists (data/lists.json getCountry). */
    private static boolean knownCountry(Req req, String id) {
        JsonElement countries = req.store.file("lists").getAsJsonObject("data").get("getCountry");
        if (countries != null) {
            for (JsonElement c : countries.getAsJsonArray()) {
                if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Makes the /photos/ paths of the seed absolute URLs on this service. */
    private static JsonElement absolute(Req req, JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(req, entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, absolute(req, array.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("/photos/")) {
            return new JsonPrimitive(CommonActions.url(req, e.getAsString()));
        }
        return e;
    }
}
