/*
 * Checks two things: that KeyIO returns the trimmed text of assets/key.txt, and that MySKFile.sign
 * hashes the fields sorted by key, each written as {key}{value}, followed by that key and the
 * timestamp, as an MD5 hex string.
 */
package com.melvizo.sign;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySKFileTest {

    @Test
    public void signsSortedFieldsWithTheAssetKeyAndTimestamp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String key = new String(Files.readAllBytes(Paths.get("src/main/assets/key.txt")), StandardCharsets.UTF_8).trim();
        assertEquals(key, KeyIO.getInstance().getCodeString(context));

        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        fields.put("uid", "7");
        fields.put("deviceId", "abc");
        fields.put("lang", "en");
        // The fields were inserted as uid, deviceId, lang, yet the expected string has them
        // sorted: deviceId, lang, uid.
        String expected = DigestUtils.md5Hex("{deviceId}{abc}{lang}{en}{uid}{7}" + key + "1700000000");
        assertEquals(expected, new MySKFile().sign(context, fields, "1700000000"));
    }
}
