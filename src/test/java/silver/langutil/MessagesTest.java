/*
 * Checks that errFromOrigin and wrnFromOrigin take their location from the origin of the node they
 * are given. It also checks that messagesToString joins the messages one per line, in the order
 * the error pieces were added.
 */
package silver.langutil;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import common.OriginContext;
import common.OriginsUtil;
import common.StringCatter;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.driver.Main;
import silver.core.Ploc;
import silver.core.PparsedOriginInfo;
import silver.core.Punit;

class MessagesTest {
	private static final OriginContext CTX = OriginContext.GLOBAL_CONTEXT;

	@BeforeAll
	static void init() {
		Main.init();
	}

	@Test
	void messagesTakeTheParsedLocationOfTheirOrigin() {
		final Punit parsed = new Punit(new PparsedOriginInfo(false, new Ploc(new StringCatter("f.sv"), 3, 4, 3, 9, 20, 25), ConsCell.nil, OriginsUtil.SET_AT_NEW_OIT), false);
		final CAerrors errors = new CAerrors(0);
		errors.addPiece(c -> ConsCell.fromList(List.of(PerrFromOrigin.invoke(CTX, parsed, new StringCatter("bad")))));
		// A bare Punit has no parsed origin, so its warning is shown with the location ??:0:0.
		errors.addPiece(c -> ConsCell.fromList(List.of(PwrnFromOrigin.invoke(CTX, new Punit(), new StringCatter("odd")))));
		assertEquals("f.sv:3:4: error: bad\n??:0:0: warning: odd", PmessagesToString.invoke(CTX, errors.eval(new Punit().decorate())).toString());
	}
}
