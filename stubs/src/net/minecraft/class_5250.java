// Stand-in for Minecraft's MutableText: a literal string, or a translation key with its arguments, and its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.List;

public class class_5250 implements class_2561 {
	private final String content;
	private final Object[] args;
	private final List<class_124> formattings = new ArrayList<>();

	class_5250(String content, Object[] args) {
		this.content = content;
		this.args = args;
	}

	public class_5250 method_27692(class_124 formatting) {
		formattings.add(formatting);
		return this;
	}

	public class_5250 method_27695(class_124... formattings) {
		this.formattings.addAll(Arrays.asList(formattings));
		return this;
	}

	// The formattings applied, in order; lets a reader see the colour of a line.
	public List<class_124> formattings() {
		return formattings;
	}

	@Override
	public String getString() {
		if (args == null) {
			return content;
		}
		Object[] resolved = Arrays.stream(args).map(arg -> arg instanceof class_2561 text ? text.getString() : arg).toArray();
		String template = class_2477.method_10517().method_48307(content);
		try {
			return String.format(template, resolved);
		} catch (IllegalFormatException e) {
			return template;
		}
	}

	@Override
	public String toString() {
		return getString();
	}
}
