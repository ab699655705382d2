/*
 * Write-only request body of profile fields and a password. Only setters exist; any field left
 * unset stays null, so a partial update leaves the rest null.
 */
package garlevex.drawbattle.model.request;

public class UpdateProfile {

    private String firstName ;
    private String lastName ;
    private String email ;
    private String password ;
    private String avatarUrl ;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
