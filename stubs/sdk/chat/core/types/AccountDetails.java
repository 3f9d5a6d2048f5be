// Stand-in for the chat SDK's AccountDetails: the credentials a user signs in with.
package sdk.chat.core.types;

public class AccountDetails {
    public String username;
    public String password;

    public static AccountDetails username(String username, String password) {
        AccountDetails details = new AccountDetails();
        details.username = username;
        details.password = password;
        return details;
    }
}
