/*
 * Holds the app's fixed user-facing texts: input validation errors, network errors, empty-list
 * notices and confirmation dialog wording. Each constant stores a Persian and an English string,
 * fixed at construction, and callers read the text through getMessage, which returns the Persian
 * one.
 */
package app.messages;

public enum ErrorMessage {

    ERROR_space("می‌باشد", ""),

    ERROR_NO_NET("دسترسی به اینترنت ندارید", "No internet access"),
    ERROR_SERVER_COMMUNICATING("خطا در برقراری ارتباط با سرویس", "Error communicating with service"),
    ERROR_EMPTY_PHONE_NUMBER("لطفا شماره تلفن خود را وارد کنید", ""),
    ERROR_EMPTY_EMAIL("لطفا ایمیل خود را وارد کنید", ""),
    ERROR_EMPTY_PASSWORD("لطفا رمزعبور خود را وارد کنید", ""),
    ERROR_ERROR_PASSWORD("رمز وارد شده اشتباه است!", ""),
    ERROR_EMPTY_PASSWORD_REP("لطفا تکرار رمزعبور خود را وارد کنید", ""),

    ERROR_EMPTY_("", ""),
    ERROR_PHONE_NUMBER("شماره تلفن همراه صحیح نمی‌باشد", ""),
    ERROR_NATIONAL_CODE("شماره کدملی صحیح نمی‌باشد", ""),
    ERROR_EMAIL("شماره ایمیل صحیح نمی‌باشد", ""),
    /**
     * Empty-state notices, each named after the screen or list it is shown for when that list has
     * no records.
     */
    ERROR_EMPTY_PassengerPhoneInformationActivity("گوشی مسافری برای شما ثبت نشده است.", ""),
    ERROR_EMPTY_NorleNixListFragment("گوشی تعمیراتی برای شما ثبت نشده است.", ""),
    ERROR_EMPTY_PossessionTransitionRecordsFragment_GET("دریافت انتقال مالکیت برای شما ثبت نشده است.", ""),
    ERROR_EMPTY_PossessionTransitionRecordsFragment_SEND("ارسال انتقال مالکیت برای شما ثبت نشده است.", ""),
    ERROR_EMPTY_MyDeviceActivity("دستگاه‌ای برای شما ثبت نشده است.", ""),
    ERROR_EMPTY_Ticketing("هیچ تیکتی برای شما ثبت نشده است.", ""),
    ERROR_("", ""),

    /**
     * Title and description pairs used as the wording of the sign-out and forgot-password
     * confirmation dialogs.
     */
    EXIT("خروج",""),
    EXIT_DESCRIPTION("آیا می‌خواهید از حساب کاربری خود خارج شوید؟",""),
    FORGOT_PASSWORD("رمز داخلی خود را فراموش کرده‌اید؟",""),
    FORGOT_PASSWORD_DESCRIPTION("در صورت تایید از حساب کاربر خود خارج شده و می‌توانید دوباره وارد شده و رمز داخلی جدید تعریف کنید.",""),

    /**
     * National code and name checks; these entries carry English text too, and the length rule
     * expects exactly 10 digits.
     */
    ERROR_EMPTY_NATIONAL_CODE("لطفا کدملی را وارد کنید!", "Pleas enter the NationalCode!"),
    ERROR_CORRECT_NATIONAL_CODE("لطفا کدملی را صحیح وارد کنید!", "Please enter the NationalCode correctly!"),
    ERROR_CORRECT_NATIONAL_CODE_LENGTH("کدملی باید دقیقا 10 رقم باشد!", "NationalCode must be exactly 10 digits!"),
    ERROR_CORRECT_NATIONAL_CODE_FAKE("", "NationalCode is not valid (Fake NationalCode)"),

    ERROR_EMPTY_FName("لطفا نام کامل را وارد کنید!", "Please enter the first name!"),
    ERROR_EMPTY_LName("لطفا نام‌خانوادگی کامل را وارد کنید!", "Please enter the last name!"),

    ERROR_JUST_PERSIAN("فقط حروف فارسی مورد مجاز است!", "Only Persian letters are allowed!"),
    ERROR_JUST_ENGLISH("فقط حروف انگلیسی مجاز است!", "Only English letters are allowed!");

    /**
     * Holds the first constructor argument, the Persian text; stringENG holds the second, the
     * English one.
     */
    private String stringFAS;
    private String stringENG;

    ErrorMessage(String stringFAS, String stringENG) {
        this.stringFAS = stringFAS;
        this.stringENG = stringENG;
    }

    private String getStringENG() {
        return stringENG;
    }

    private String getStringFAS() {
        return stringFAS;
    }

    /**
     * Returns the Persian text only, whatever the device language: ERROR_NO_NET.getMessage() gives
     * its Persian wording, not "No internet access".
     */
    public String getMessage() {

        return getStringFAS();
    }

}
