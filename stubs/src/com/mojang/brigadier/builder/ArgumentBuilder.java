// Stand-in for Brigadier's ArgumentBuilder: a command and its child nodes.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.Command;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	protected final List<LiteralArgumentBuilder<S>> arguments = new ArrayList<>();
	protected Command<S> command;

	protected abstract T getThis();

	/**
	 * Unlike Brigadier, this stub accepts only literal builders here.
	 */
	public T then(LiteralArgumentBuilder<S> argument) {
		arguments.add(argument);
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}
}
