// Stand-in for ChatKit's IUser (com.stfalcon.chatkit.commons.models): a message author.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
