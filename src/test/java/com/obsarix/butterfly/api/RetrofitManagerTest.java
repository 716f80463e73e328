/*
 * Logs a user in at the test server and posts an SMS request through the ApiService that
 * RetrofitManager creates. It then reads back the call the server received and checks three
 * things: that the shared fields come first in a fixed order ahead of the caller's own field, the
 * values of those fields, and the command header. Finally it checks that the reply's code is OK
 * and that the server stored an SMS code for the phone.
 */
package com.obsarix.butterfly.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obsarix.butterfly.AppTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Call;
import server.Reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Robolectric runs a plain Application here instead of the app's own application class.
 */
@Config(application = android.app.Application.class)
public class RetrofitManagerTest extends AppTestCase {

    @Test
    public void postSendsSharedFieldsFirstAndTheCommandHeader() throws Exception {
        // The token returned by the login is the one the shared fields must carry.
        String token = login("13800000001");
        // A LinkedHashMap keeps the caller's fields in insertion order, so only the prepended
        // shared fields can change the order checked below.
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("phone", "13800000002");

        ApiService api = RetrofitManager.getInstance(Api.BASE_URL).setCreate(ApiService.class);
        String body = api.post("login/v1/sendSms", fields).blockingFirst().string();

        Call call = server.last("login/v1/sendSms");
        // Shared fields come first in this exact order, and the caller's phone comes last.
        assertEquals(Arrays.asList("token", "platform", "audit_edition", "oaid", "version", "phone"), call.names());
        assertEquals(token, call.param("token"));
        assertEquals("1", call.param("platform"));
        assertEquals("1", call.param("audit_edition")); // CHANNEL 后台
        assertEquals("", call.param("oaid"));
        assertEquals("1", call.param("version")); // the manifest's versionCode
        assertEquals("13800000002", call.param("phone"));
        assertEquals("5nweB3M", call.header("command"));

        JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
        assertEquals(Reply.OK, answer.get("code").getAsInt());
        // A stored code shows that the request reached the SMS handler and was not just answered
        // with a code.
        assertNotNull(server.store.smsCode("13800000002"));
    }
}
