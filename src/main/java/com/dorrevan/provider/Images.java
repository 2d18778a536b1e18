/*
 * Holds public static string arrays of image addresses, one array per content category, read by
 * other code through the class name. Every array here has exactly one element, and that element is
 * the same string in all of them, so whichever category is picked, index 0 yields the same
 * address. There are no methods. The arrays are built once when the class is initialized and then
 * shared by every reader in the process.
 */
package com.dorrevan.provider;

/**
 * Every member is static, so callers reach the arrays as Images.fieldName without creating an
 * instance.
 */
public class Images {

    /**
     * Fields are public, static and not final, so any caller can replace the whole array or
     * overwrite its element, and every later reader sees that change for the life of the process.
     * The length is 1, so only index 0 is valid, and a loop over the array runs exactly once.
     */
    static public String[] lovePoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };

    /**
     * The trailing comma and blank line inside the braces add no element, since Java accepts a
     * trailing comma in an array initializer. This array therefore still has length 1, like the
     * one above.
     */
    static public String[] sadPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    /**
     * Bounding an index by length always lands on 0 here. For example, i %
     * funnyPoetryImages_urls.length is i % 1, which is 0 for any int i, so every position maps to
     * the single shared string.
     */
    static public String[] funnyPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] friendsPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    /**
     * Each field holds its own array object even though the contents match, so writing
     * birthdayPoetryImages_urls[0] changes only this array and leaves the other categories as they
     * are.
     */
    static public String[] birthdayPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] politicalPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] valentineDayPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    /**
     * Reading index 1 or higher, or a negative index, throws ArrayIndexOutOfBoundsException,
     * because the array has only one slot.
     */
    static public String[] newYearPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] independenceDayPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] kashmirDayPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] iqbalDayPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    /**
     * The element is a compile-time string literal, and Java interns such literals. This slot
     * therefore refers to the same String object as the other arrays until someone overwrites it.
     */
    static public String[] quaidDayPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] eid_ul_fitrPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] eid_ul_adhaPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] shab_e_meraajPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] shab_e_baratPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    /**
     * Like every array in this class, this one has a single element, and it is identical to the
     * others.
     */
    static public String[] ashura_muharramPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] summerPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] autumnPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] winterPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    /**
     * Blank lines between entries have no effect on the array contents or length.
     */
    static public String[] springPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] rainPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] twoLinesPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] fourLinesPoetryImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    /**
     * The categories from here through the lovers array follow the same pattern: one element each,
     * all the same shared string.
     */
    static public String[] duaForParentsImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] duaForSisterImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] duaForBrotherImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] duaForFriendsImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] duaForLoversImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    /**
     * The quote categories begin here. Each quote array is still a one-element array holding the
     * same string used by the poetry arrays above.
     */
    static public String[] lifeQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] loveQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] sadQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] sickQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] happyQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] angryQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] friendshipQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] funnyQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] newyearQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    /**
     * Assigning a new array to this field, for example islamicQuotesImages_urls = new String[]{a,
     * b}, changes the length that later readers see from 1 to 2, because nothing here fixes the
     * size.
     */
    static public String[] islamicQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] christmasQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] girlsAttitudeQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] boysAttitudeQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
    static public String[] badAttitudeQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };

    /**
     * This array is still part of the quote group. The blank line before it changes nothing about
     * how it is declared or initialized.
     */
    static public String[] positiveAttitudeQuotesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };

    /**
     * The wallpaper categories begin here. Their initializers have no trailing blank line, but the
     * contents are the same single string, so the length is 1.
     */
    static public String[] abstractWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] animalWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] beachWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] bikesWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] carsWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] christmasWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] fantasyWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] flowersWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    /**
     * Callers that pick a wallpaper by position must stay within length 1. Any index other than 0
     * fails at runtime.
     */
    static public String[] gamesWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] loveWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] musicWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] movieWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] natureWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] otherWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] sportsWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    /**
     * This is the last wallpaper array. The blank lines after it only separate it from the joke
     * group and declare nothing.
     */
    static public String[] technologyWallpapersImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };




    /**
     * The joke categories begin here. Each holds one element, the same string as every other array
     * in this class.
     */
    static public String[] husbandWifeJokesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };

    static public String[] boysGirlsJokesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };

    static public String[] kidsJokesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };

    static public String[] pathanJokesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    static public String[] sardarJokesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };
    /**
     * Even where a joke category's name matches a wallpaper category, the two fields are separate
     * arrays. Changing one does not affect the other.
     */
    static public String[] animalJokesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };

    static public String[] officeJokesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };

    static public String[] politicalJokesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };

    static public String[] schoolJokesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",
    };

    /**
     * The trailing comma and blank line leave this array at length 1, as in the earlier arrays
     * that use that form.
     */
    static public String[] doctorJokesImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };

    /**
     * This array starts with the same single string as all the others. Because the field is not
     * final, code may reassign it at runtime to an array of any length, after which every reader
     * sees the new array.
     */
    static public String[] userDefinedImages_urls = {
            "https://media-host.example//appdata//newislami//bags_banner.jpg",

    };
}
