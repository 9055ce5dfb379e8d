/*
 * Reads serialized AST text into a silver AST by recursive descent, with a single cursor pos
 * shared by every helper. parse reads one value with ast, allows only whitespace after it, and
 * wraps the tree in astRoot_c inside a success result. Any Failure becomes a failed result
 * carrying one syntax error with its message, location and expected-item string. The helpers skip
 * whitespace, through skip or at, before inspecting a character, and advance pos only past what
 * they accept. Since pos is never reset, each instance parses once.
 */
package silver.reflect.concretesyntax;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.BaseTypeRep;
import common.ConsCell;
import common.Reflection;
import common.StringCatter;
import common.exceptions.SilverException;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NLocation;
import silver.core.NNamedASTs;
import silver.core.NParseResult;
import silver.core.PbooleanAST;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PnamedAST;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.PparseFailed;
import silver.core.PparseSucceeded;
import silver.core.PstringAST;
import silver.core.PsyntaxError;
import silver.core.PterminalAST;

/**
 * Recursive-descent parser for the text that silver:reflect:serialize prints: prod:name(children,
 * anno=value), terminal(name, "lexeme", location), [items], "string", integers, floats (Infinity and NaN too), true/false.
 */
public final class Parser {
	/**
	 * Group 1 is a fraction, group 2 an exponent and group 3 Infinity; any group present means
	 * float, so "-12" is an integer while "1.5e3" and "-Infinity" are floats.
	 */
	private static final Pattern NUMBER = Pattern.compile("-?(?:\\d+(\\.\\d+)?([eE][-+]?\\d+)?|(Infinity))");
	private final String text, fileName;
	private int pos = 0;

	/**
	 * A checked exception used to unwind on errors; the super call turns off suppression and stack
	 * traces, and at records the offset for the location.
	 */
	private static final class Failure extends Exception {
		final int at;
		final String expected;

		Failure(final int at, final String expected, final String message) {
			super(message, null, false, false);
			this.at = at;
			this.expected = expected;
		}
	}

	public Parser(final String text, final String fileName) {
		this.text = text;
		this.fileName = fileName;
	}

	public NParseResult parse() {
		try {
			final NAST ast = ast();
			// Trailing whitespace is allowed; anything else left over is an error at its position.
			skip();
			if (pos < text.length())
				throw expected("end of input");
			// The empty list is the success result's list of messages.
			return new PparseSucceeded(false, new PastRoot_c(ast), ConsCell.nil);
		} catch (final Failure f) {
			return new PparseFailed(false, new PsyntaxError(false, new StringCatter(f.getMessage()), location(f.at),
				new ConsCell(new StringCatter(f.expected), ConsCell.nil), ConsCell.nil), ConsCell.nil);
		}
	}

	private NLocation location(final int at) {
		int line = 1, column = 0;
		for (int i = 0; i < at; i++, column++)
			if (text.charAt(i) == '\n') {
				line++;
				column = -1;
			}
		// Start and end are the same point, since a failure marks one offset.
		return new Ploc(new StringCatter(fileName), line, column, line, column, at, at);
	}

	private Failure expected(final String what) {
		// The message names the offending character, or says the input has ended.
		return new Failure(pos, what, "Expected " + what + (pos < text.length() ? " but found '" + text.charAt(pos) + "'" : " but reached the end of input"));
	}

	/**
	 * Skips whitespace as a side effect but does not consume c.
	 */
	private boolean at(final char c) {
		skip();
		return pos < text.length() && text.charAt(pos) == c;
	}

	private void skip() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
			pos++;
	}

	private void expect(final char c) throws Failure {
		if (!at(c))
			throw expected("'" + c + "'");
		pos++;
	}

	/** After an item: true at a comma, false at the closing character. */
	private boolean more(final char close) throws Failure {
		if (at(',')) {
			pos++;
			return true;
		}
		// Anything other than a comma must be the closing character, or a Failure is thrown.
		expect(close);
		return false;
	}

	private String name(final String what) throws Failure {
		skip();
		final int start = pos;
		// A name starts with a letter or underscore, then takes letters, digits, underscores and
		// colons, so "silver:core:foo" is one name.
		if (pos < text.length() && (Character.isLetter(text.charAt(pos)) || text.charAt(pos) == '_'))
			while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_' || text.charAt(pos) == ':'))
				pos++;
		// Nothing matched, so the caller's description goes into the error.
		if (start == pos)
			throw expected(what);
		return text.substring(start, pos);
	}

	private StringCatter string() throws Failure {
		expect('"');
		final StringBuilder sb = new StringBuilder();
		while (pos < text.length() && text.charAt(pos) != '"') {
			char c = text.charAt(pos++);
			// \n, \t and \r map to control characters, and any other escaped character is kept as
			// is, so \" and \\ work; a backslash at the very end stays a literal backslash.
			if (c == '\\' && pos < text.length()) {
				c = text.charAt(pos++);
				c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c;
			}
			sb.append(c);
		}
		// An unterminated string fails here at the end of input.
		expect('"');
		return new StringCatter(sb.toString());
	}

	private NAST ast() throws Failure {
		skip();
		// 0 stands for end of input and matches no branch, so name then fails with "a value".
		final char c = pos < text.length() ? text.charAt(pos) : 0;
		if (c == '"')
			return new PstringAST(string());
		if (c == '[') {
			pos++;
			final List<NAST> items = new ArrayList<>();
			// An empty list is "[]" with nothing before the bracket apart from whitespace.
			if (at(']'))
				pos++;
			else
				do items.add(ast()); while (more(']'));
			return new PlistAST(asts(items));
		}
		if (c == '-' || Character.isDigit(c)) {
			// The region plus lookingAt anchors the match at pos.
			final Matcher m = NUMBER.matcher(text).region(pos, text.length());
			// For example "-x" starts like a number but matches nothing.
			if (!m.lookingAt())
				throw expected("a number");
			pos = m.end();
			try {
				// Integer.valueOf throws on values out of int range such as "99999999999"; pos
				// goes back to the start so the error points at the number.
				return m.group(1) == null && m.group(2) == null && m.group(3) == null ? new PintegerAST(Integer.valueOf(m.group())) : new PfloatAST(Float.valueOf(m.group()));
			} catch (final NumberFormatException e) {
				pos = m.start();
				throw expected("a number");
			}
		}
		final String name = name("a value");
		// A bare true or false is a boolean, but followed by '(' it is read as a production of
		// that name.
		if (!at('(') && (name.equals("true") || name.equals("false")))
			return new PbooleanAST(name.equals("true"));
		// A bare Infinity or NaN is a float; the negative form "-Infinity" is handled by the
		// number branch.
		if (!at('(') && (name.equals("Infinity") || name.equals("NaN")))
			return new PfloatAST(Float.valueOf(name));
		expect('(');
		// The terminal form is terminal(name, "lexeme", location).
		if (name.equals("terminal")) {
			final String terminal = name("a terminal name");
			expect(',');
			final StringCatter lexeme = string();
			expect(',');
			skip();
			// The offset is saved after whitespace so a bad location is reported where its value
			// starts.
			final int locAt = pos;
			final NAST loc = ast();
			expect(')');
			try {
				// reify turns the location AST into a Location value; if it has the wrong shape,
				// SilverException becomes a Failure at locAt.
				return new PterminalAST(new StringCatter(terminal), lexeme, Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:core:Location"), loc));
			} catch (final SilverException e) {
				pos = locAt;
				throw expected("a location");
			}
		}
		final List<NAST> children = new ArrayList<>();
		final List<PnamedAST> named = new ArrayList<>();
		if (at(')'))
			pos++;
		else
			do {
				skip();
				final int start = pos;
				// Looks ahead for name '=': on a match it is an annotation, otherwise pos rewinds
				// and a positional child is parsed, so "f(true)" still yields a boolean child;
				// annotation names must start with a letter.
				final String n = pos < text.length() && Character.isLetter(text.charAt(pos)) ? name("a name") : null;
				if (n != null && at('=')) {
					pos++;
					named.add(new PnamedAST(new StringCatter(n), ast()));
				} else {
					pos = start;
					children.add(ast());
				}
			} while (more(')'));
		// Built back to front so the list keeps the order of the text.
		NNamedASTs annos = new PnilNamedAST();
		for (int i = named.size() - 1; i >= 0; i--)
			annos = new PconsNamedAST(named.get(i), annos);
		return new PnonterminalAST(new StringCatter(name), asts(children), annos);
	}

	/**
	 * Builds the cons list from the last item back, so the first item ends up at the head; an
	 * empty list gives nil.
	 */
	private static NASTs asts(final List<NAST> items) {
		NASTs result = new PnilAST();
		for (int i = items.size() - 1; i >= 0; i--)
			result = new PconsAST(items.get(i), result);
		return result;
	}
}
