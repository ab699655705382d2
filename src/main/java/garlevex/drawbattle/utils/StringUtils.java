package garlevex.drawbattle.utils;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * AES Key for encode and decode string
     */
    public static final String AES_KEY = "AES_KEY_PLACEHOLDER";
    /**
     * AES IV for encode and decode string
     */
    public static final String AES_IV = "AES_IV_PLACEHOLDER";

    public static String getFormattedNumber(int number) {
        return NumberFormat.getNumberInstance(Locale.getDefault()).format(number);
    }

    /**
     * remove diacritics from the input text e.g: Crème brûlée => Creme brulee
     * @param string input string to remove diacritics from
     * @return output string without diacritics
     */
    public static String getNormalizedString(String string) {
        try {
            if (!TextUtils.isEmpty(string)) {
                String nfdNormalizedString = Normalizer.normalize(string, Normalizer.Form.NFD);
                Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
                return pattern.matcher(nfdNormalizedString).replaceAll("");
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return null;
    }

    public static String randomString(int length)
    {
        // chose a Random class
        Random random = new SecureRandom();

        // define a string of characters to choose from
        String characters = "0123456789"
                        + "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                          + "abcdefghijklmnopqrstuvwxyz";

        // create a StringBuilder to put word chars into
        StringBuilder sb = new StringBuilder(length);


        for (int i = 0; i < length; i++) {
            // choose a character random from this String
            char next = characters.charAt(random.nextInt(characters.length()));

            // append this character to the end of the String
            sb.append(next);
        }

        // return string
        return sb.toString();
    }
}
