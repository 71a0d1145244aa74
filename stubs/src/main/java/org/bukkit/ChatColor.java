// Stand-in for the Bukkit API: the chat formatting codes that the plugin uses.
package org.bukkit;

public enum ChatColor
{
	DARK_AQUA('3'), GOLD('6'), GRAY('7'), GREEN('a'), AQUA('b'), RED('c'), WHITE('f'), BOLD('l'), STRIKETHROUGH('m');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00A7" + code;
	}
}
