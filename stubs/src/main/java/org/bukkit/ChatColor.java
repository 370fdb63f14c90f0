// Stand-in for the Bukkit 1.8 API: chat colour codes.
package org.bukkit;

public final class ChatColor {

	private static final String Codes = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

	/** Turns the given character, followed by a colour or format code, into the section sign. */
	public static String translateAlternateColorCodes(char Alternate, String Text) {
		char[] Chars = Text.toCharArray();
		for (int I = 0; I < Chars.length - 1; I++) {
			if (Chars[I] == Alternate && Codes.indexOf(Chars[I + 1]) >= 0) {
				Chars[I] = '§';
				Chars[I + 1] = Character.toLowerCase(Chars[I + 1]);
			}
		}
		return new String(Chars);
	}
}
