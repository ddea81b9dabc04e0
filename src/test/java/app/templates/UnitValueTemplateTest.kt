/*
 * Checks how UnitValueTemplate resolves an object made of a unit and a value. Each test builds a
 * template from one JSON string and resolves it against data JSON, then reads the unit and the
 * value back. Recoverable problems go to the environment's logger, which collects them in errors.
 * Fatal ones are thrown as ParsingException with a reason.
 */
package app.templates

import app.abt.Environment
import app.parsing.ParsingErrorLogger
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import parsing.ParsingException
import parsing.ParsingExceptionReason

class UnitValueTemplateTest {
    /**
     * Collects every exception the logger receives, so a test can tell a logged refusal from a
     * thrown failure.
     */
    private val errors = ArrayList<Exception>()
    private val env = object : Environment {
        override fun logger() = ParsingErrorLogger { errors.add(it) }
    }

    /**
     * The data defaults to the template text, so a single argument supplies both sides. Passing
     * separate data shows which fields the data can fill in when the template lacks them.
     */
    private fun resolve(template: String, data: String = template) =
        UnitValueTemplate(env, JSONObject(template)).resolve(env, JSONObject(data)) as UnitValue

    @Test
    fun resolvesUnitAndValue() {
        val unitValue = resolve("""{"unit":"px","value":12}""")
        assertEquals(SizeUnit.PX, unitValue.unit.value)
        assertEquals(12, unitValue.value.value)
    }

    @Test
    fun dataFillsWhatTheTemplateLeavesOut() {
        val unitValue = resolve("""{"unit":"sp"}""", """{"value":2.5}""")
        assertEquals(SizeUnit.SP, unitValue.unit.value)
        assertEquals(2.5, unitValue.value.value)
    }

    @Test
    fun noUnitGivesDpAndAnUnknownUnitIsRefused() {
        // A missing unit falls back to DP and logs nothing. An unknown unit also gives DP but is
        // logged, so errors only gains its first entry on the second call.
        assertEquals(SizeUnit.DP, resolve("""{"value":1}""").unit.value)
        assertEquals(listOf<Exception>(), errors)
        assertEquals(SizeUnit.DP, resolve("""{"unit":"furlong","value":1}""").unit.value)
        assertEquals(ParsingExceptionReason.INVALID_VALUE, (errors[0] as ParsingException).reason)
    }

    @Test
    fun missingValueFails() {
        // A missing value is not defaulted like the unit: it throws MISSING_VALUE, and the message
        // names the key.
        val e = assertThrows(ParsingException::class.java) { resolve("""{"unit":"dp"}""") }
        assertEquals(ParsingExceptionReason.MISSING_VALUE, e.reason)
        assertEquals("Value for key 'value' is missing", e.message)
    }

    @Test
    fun valueThatIsNoNumberFails() {
        val e = assertThrows(ParsingException::class.java) { resolve("""{"value":"big"}""") }
        assertEquals(ParsingExceptionReason.TYPE_MISMATCH, e.reason)
    }
}
