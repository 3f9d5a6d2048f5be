// Stand-in for ChatKit's MessagesListStyle: the list's style, handed to each holder.
package com.stfalcon.chatkit.messages;

/**
 * Empty here, unlike ChatKit's style, which holds colours and sizes.
 */
public class MessagesListStyle {
}
