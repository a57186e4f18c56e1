/*
 * Checks resident id numbers with a weighted mod-11 check character. isValid accepts 15 digits, or
 * 17 digits plus one character, and widens a 15-digit number through toEighteenDigits. It then
 * compares the last character with the result of computeCheckCode. computeCheckCode writes into
 * the instance's workDigits array, so concurrent calls on one instance share that array.
 */
package com.torvirex.util;

public class IdCard {
    
    public IdCard() {
        // the weights used to compute a check digit
        WEIGHTS = new int[] { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9,
                10, 5, 8, 4, 2, 1 };
        
        // maps the sum modulus 11 to a corresponding check code
        CHECK_CODES = new int[] { 1, 0, 88, 9, 8, 7, 6, 5, 4, 3, 2 };        

        // this area holds the digits being processed
        workDigits = new int[18];

    }    
    
    final int[] WEIGHTS;

    final int[] CHECK_CODES;
    
    private int[] workDigits;
    
    /**
     * Builds year-month-day text from characters 6 to 13, so digits 19900307 there give
     * 1990-03-07; a string shorter than 14 characters throws StringIndexOutOfBoundsException.
     */
    public static String formatBirthday(String idcard) {
        String year = idcard.substring(6, 10);
        String month = idcard.substring(10, 12);
        String day = idcard.substring(12, 14);        
        
        return year + "-" + month + "-" + day;
    }
    
    /**
     * Determines if a 15-digit or 18-digit resident id is valid
     */
    public boolean isValid(String idcard) {
        boolean result = false;
        
        // a non-digit where a digit belongs makes the id invalid
        if (!idcard.matches("\\d{15}|\\d{17}.")) {
            return result;
        }

        if (idcard.length() == 15) {
            // The widened number ends with its own computed check character, so a 15-digit number
            // that passes the regex always validates.
            idcard = this.toEighteenDigits(idcard);
        }
               
        if (idcard.length() == 18) {           
            String checkcode = idcard.substring(17, 18);

            if (checkcode.equals(this.computeCheckCode(idcard))) {
                result = true;
            }
        }

        return result;
    }
    
    /**
     * Computes the check code for 17- or 18-digit resident ids
     */
    public String computeCheckCode(String idcard) {
        int remainder = 0;
        
        if (idcard.length() == 18) {
            // drop the existing check digit
            idcard = idcard.substring(0, 17);
        }

        // At any length other than 17 or 18, remainder stays 0 and the result is "1".
        if (idcard.length() == 17) {
            // weight the digits and use
            // the total to determine the control remainder
            String digit;
            for (int i = 0; i < 17; i++) {
                digit = idcard.substring(i, i + 1);
                // A non-digit among the first 17 characters throws NumberFormatException;
                // isValid's regex already keeps such input out.
                workDigits[i] = Integer.parseInt(digit);
            }

            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (WEIGHTS[i] * workDigits[i]);
            }
            // For seventeen 1s the sum equals the weights' total, 100, and 100 % 11 is 1.
            remainder = sum % 11;
        }
              
        // Remainder 2 gives the letter X, and every other remainder reads CHECK_CODES, so 1 gives
        // 0 and 10 gives 2.
        return (remainder == 2) ? "X" : String.valueOf(CHECK_CODES[remainder]);
    }
    
    /**
     * Convert a 15-digit resident ID into an 18-digit resident ID
     */
    public String toEighteenDigits(String fifteen) {

        // Inserts 19 after the first six digits, so a two-digit year 85 becomes 1985, then adds
        // the check character computed over the new 17 digits.
        String idcard = fifteen.substring(0, 6)+"19"+fifteen.substring(6, 15);
        idcard = idcard + computeCheckCode(idcard);  
        return idcard;
    }
}
