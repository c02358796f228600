// Stand-in core: one small parser and evaluator for DQL statements and legacy query expressions over map documents.
package live.ditto.stubs

import java.math.BigDecimal
import java.math.BigInteger
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_DQL_INVALID_QUERY_ARGS
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_DQL_QUERY_COMPILATION
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_DQL_UNSUPPORTED

typealias Doc = Map<String, Any?>

/** A path into a document: String keys and Int indexes. */
typealias Path = List<Any>

/** An expression, evaluated against a document (null outside one) and the query arguments. */
sealed interface Expr {
    fun eval(doc: Doc?, args: Doc): Any?
}

class Literal(val value: Any?) : Expr {
    override fun eval(doc: Doc?, args: Doc) = value
}

class Argument(val name: String) : Expr {
    override fun eval(doc: Doc?, args: Doc): Any? {
        if (!args.containsKey(name)) throw CoreException(DITTOFFI_ERROR_CODE_DQL_INVALID_QUERY_ARGS, "No value for the argument :$name")
        return args[name]
    }
}

class FieldPath(val path: Path) : Expr {
    override fun eval(doc: Doc?, args: Doc) = Values.get(doc, path)
}

class ObjectLiteral(val fields: List<Pair<String, Expr>>) : Expr {
    override fun eval(doc: Doc?, args: Doc): Any? = fields.associateTo(LinkedHashMap()) { (k, e) -> k to e.eval(doc, args) }
}

class ArrayLiteral(val items: List<Expr>) : Expr {
    override fun eval(doc: Doc?, args: Doc): Any? = items.mapTo(ArrayList()) { it.eval(doc, args) }
}

class Not(val operand: Expr) : Expr {
    override fun eval(doc: Doc?, args: Doc) = !Values.truthy(operand.eval(doc, args))
}

class Logic(val isAnd: Boolean, val left: Expr, val right: Expr) : Expr {
    override fun eval(doc: Doc?, args: Doc): Any? {
        val l = Values.truthy(left.eval(doc, args))
        return if (isAnd) l && Values.truthy(right.eval(doc, args)) else l || Values.truthy(right.eval(doc, args))
    }
}

class Comparison(val op: String, val left: Expr, val right: Expr) : Expr {
    override fun eval(doc: Doc?, args: Doc): Any? {
        val l = left.eval(doc, args)
        val r = right.eval(doc, args)
        return when (op) {
            "=", "==" -> Values.equal(l, r)
            "!=", "<>" -> !Values.equal(l, r)
            else -> {
                val c = Values.compareSameKind(l, r) ?: return false
                when (op) { "<" -> c < 0; "<=" -> c <= 0; ">" -> c > 0; else -> c >= 0 }
            }
        }
    }
}

enum class OnConflict { FAIL, UPDATE, NOTHING }

/** A parsed DQL statement; [argNames] are the arguments it names. */
sealed class Statement(val collection: String) {
    var argNames: Set<String> = emptySet()
}

class Select(collection: String, val where: Expr?, val orderBy: List<Pair<Expr, Boolean>>, val limit: Expr?, val offset: Expr?) :
    Statement(collection)

class Insert(collection: String, val documents: List<Expr>, val onConflict: OnConflict) : Statement(collection)

class Update(collection: String, val assignments: List<Pair<Path, Expr>>, val where: Expr?) : Statement(collection)

/** DELETE, or EVICT when [evict]. */
class Delete(collection: String, val where: Expr?, val evict: Boolean) : Statement(collection)

/** Recursive-descent parser over [text]; each `parse*` entry point consumes the whole text. */
class Parser private constructor(private val text: String) {
    private class Token(val kind: Char, val text: String, val value: Any?, val pos: Int) // kind: i(dent) s(tring) n(umber) p(unct) e(nd)

    private val tokens = tokenize()
    private var i = 0
    private val argNames = LinkedHashSet<String>()
    private val tok get() = tokens[i]

    companion object {
        fun parseStatement(text: String): Statement = Parser(text).run {
            val s = statement()
            accept(";")
            end()
            s.argNames = argNames
            s
        }

        /** A legacy query string or sort expression, with the argument names it uses. */
        fun parseExpression(text: String): Pair<Expr, Set<String>> = Parser(text).run {
            val e = expression()
            end()
            e to argNames
        }

        private val OPERATORS = listOf("==", "!=", "<>", "<=", ">=", "&&", "||", "=", "<", ">", "!", "(", ")", "{", "}", "[", "]", ",", ":", ".", "*", "$", ";", "-")
        private val RESERVED = setOf("AND", "OR", "NOT", "TRUE", "FALSE", "NULL")
    }

    private fun fail(message: String): Nothing =
        throw CoreException(DITTOFFI_ERROR_CODE_DQL_QUERY_COMPILATION, "$message at position ${tok.pos} in: $text")

    private fun tokenize(): List<Token> {
        val out = ArrayList<Token>()
        var p = 0
        while (true) {
            while (p < text.length && text[p].isWhitespace()) p++
            if (p >= text.length) break
            val c = text[p]
            val start = p
            when {
                c == '\'' || c == '"' || c == '`' -> {
                    val sb = StringBuilder()
                    p++
                    while (true) {
                        if (p >= text.length) throw CoreException(DITTOFFI_ERROR_CODE_DQL_QUERY_COMPILATION, "Unterminated quote at position $start in: $text")
                        val d = text[p++]
                        if (d == c) if (p < text.length && text[p] == c) p++ else break
                        if (d == '\\' && p < text.length) {
                            val e = text[p++]
                            sb.append(when (e) { 'n' -> '\n'; 't' -> '\t'; 'r' -> '\r'; else -> e })
                        } else sb.append(d)
                    }
                    out += if (c == '`') Token('i', sb.toString(), null, start) else Token('s', sb.toString(), sb.toString(), start)
                }
                c.isDigit() -> {
                    while (p < text.length && (text[p].isDigit() || text[p] == '.' ||
                            text[p] in "eE" || (text[p] in "+-" && text[p - 1] in "eE"))) p++
                    val s = text.substring(start, p)
                    val v: Any = s.toLongOrNull() ?: s.toBigIntegerOrNull() ?: s.toDoubleOrNull()
                        ?: throw CoreException(DITTOFFI_ERROR_CODE_DQL_QUERY_COMPILATION, "Bad number '$s' in: $text")
                    out += Token('n', s, v, start)
                }
                c.isLetter() || c == '_' -> {
                    while (p < text.length && (text[p].isLetterOrDigit() || text[p] == '_')) p++
                    out += Token('i', text.substring(start, p), null, start)
                }
                else -> {
                    val op = OPERATORS.firstOrNull { text.startsWith(it, p) }
                        ?: throw CoreException(DITTOFFI_ERROR_CODE_DQL_QUERY_COMPILATION, "Unexpected character '$c' at position $p in: $text")
                    p += op.length
                    out += Token('p', op, null, start)
                }
            }
        }
        out += Token('e', "end of statement", null, text.length)
        return out
    }

    private fun isWord(w: String) = tok.kind == 'i' && tok.text.equals(w, ignoreCase = true)
    private fun acceptWord(w: String) = isWord(w).also { if (it) i++ }
    private fun expectWord(w: String) { if (!acceptWord(w)) fail("Expected $w but found '${tok.text}'") }
    private fun accept(p: String) = (tok.kind == 'p' && tok.text == p).also { if (it) i++ }
    private fun expect(p: String) { if (!accept(p)) fail("Expected '$p' but found '${tok.text}'") }
    private fun end() { if (tok.kind != 'e') fail("Unexpected '${tok.text}'") }

    private fun name(): String {
        if (tok.kind != 'i' || tok.text.uppercase() in RESERVED) fail("Expected a name but found '${tok.text}'")
        return tokens[i++].text
    }

    private fun statement(): Statement = when {
        acceptWord("SELECT") -> select()
        acceptWord("INSERT") -> insert()
        acceptWord("UPDATE") -> update()
        acceptWord("DELETE") -> { expectWord("FROM"); Delete(name(), where(), evict = false) }
        acceptWord("EVICT") -> { expectWord("FROM"); Delete(name(), where(), evict = true) }
        else -> fail("Expected SELECT, INSERT, UPDATE, DELETE or EVICT but found '${tok.text}'")
    }

    private fun where(): Expr? = if (acceptWord("WHERE")) expression() else null

    private fun select(): Select {
        if (!accept("*")) {
            if (isWord("FROM") || tok.kind == 'e') fail("Expected * but found '${tok.text}'")
            throw CoreException(DITTOFFI_ERROR_CODE_DQL_UNSUPPORTED, "Only SELECT * is supported, not a projection: $text")
        }
        expectWord("FROM")
        val collection = name()
        val where = where()
        val orderBy = ArrayList<Pair<Expr, Boolean>>()
        if (acceptWord("ORDER")) {
            expectWord("BY")
            do {
                val e = expression()
                orderBy += e to (if (acceptWord("DESC")) true else { acceptWord("ASC"); false })
            } while (accept(","))
        }
        val limit = if (acceptWord("LIMIT")) expression() else null
        val offset = if (acceptWord("OFFSET")) expression() else null
        return Select(collection, where, orderBy, limit, offset)
    }

    private fun insert(): Insert {
        expectWord("INTO")
        val collection = name()
        expectWord("DOCUMENTS")
        val docs = ArrayList<Expr>()
        do {
            expect("(")
            docs += expression()
            expect(")")
        } while (accept(","))
        var onConflict = OnConflict.FAIL
        if (acceptWord("ON")) {
            expectWord("ID")
            expectWord("CONFLICT")
            onConflict = when {
                acceptWord("FAIL") -> OnConflict.FAIL
                acceptWord("DO") && acceptWord("UPDATE") -> OnConflict.UPDATE
                isWord("NOTHING") -> { i++; OnConflict.NOTHING }
                else -> fail("Expected DO UPDATE, DO NOTHING or FAIL")
            }
        }
        return Insert(collection, docs, onConflict)
    }

    private fun update(): Update {
        val collection = name()
        expectWord("SET")
        val assignments = ArrayList<Pair<Path, Expr>>()
        do {
            val path = (primary() as? FieldPath)?.path ?: fail("Expected a field path to SET")
            if (!accept("=")) expect("==")
            assignments += path to expression()
        } while (accept(","))
        return Update(collection, assignments, where())
    }

    fun expression(): Expr = or()

    private fun or(): Expr {
        var e = and()
        while (acceptWord("OR") || accept("||")) e = Logic(false, e, and())
        return e
    }

    private fun and(): Expr {
        var e = not()
        while (acceptWord("AND") || accept("&&")) e = Logic(true, e, not())
        return e
    }

    private fun not(): Expr = if (acceptWord("NOT") || accept("!")) Not(not()) else comparison()

    private fun comparison(): Expr {
        val left = primary()
        val op = tok.text
        // Only these eight comparison signs are parsed in this stub, so a statement using IN or
        // LIKE fails to compile here, while Ditto's DQL accepts both.
        if (tok.kind == 'p' && op in setOf("=", "==", "!=", "<>", "<", "<=", ">", ">=")) {
            i++
            return Comparison(op, left, primary())
        }
        return left
    }

    private fun primary(): Expr {
        val t = tok
        return when {
            t.kind == 's' || t.kind == 'n' -> { i++; Literal(t.value) }
            accept("-") -> {
                val n = tok.value as? Number ?: fail("Expected a number after '-'")
                i++
                Literal(when (n) { is Long -> -n; is BigInteger -> n.negate(); else -> -(n as Double) })
            }
            acceptWord("TRUE") -> Literal(true)
            acceptWord("FALSE") -> Literal(false)
            acceptWord("NULL") -> Literal(null)
            accept(":") -> Argument(name().also { argNames += it })
            accept("$") -> {
                if (!name().equals("args", ignoreCase = false)) fail("Expected \$args")
                expect(".")
                Argument(name().also { argNames += it })
            }
            accept("(") -> expression().also { expect(")") }
            accept("{") -> {
                val fields = ArrayList<Pair<String, Expr>>()
                if (!accept("}")) {
                    do {
                        val key = if (tok.kind == 's') tokens[i++].text else name()
                        expect(":")
                        fields += key to expression()
                    } while (accept(","))
                    expect("}")
                }
                ObjectLiteral(fields)
            }
            accept("[") -> {
                val items = ArrayList<Expr>()
                if (!accept("]")) {
                    do items += expression() while (accept(","))
                    expect("]")
                }
                ArrayLiteral(items)
            }
            t.kind == 'i' -> {
                val path = arrayListOf<Any>(name())
                while (true) {
                    if (accept(".")) path += name()
                    else if (accept("[")) {
                        val key = tok.value
                        path += when (key) {
                            is String -> key
                            is Long -> key.toInt()
                            else -> fail("Expected an index or a quoted key")
                        }
                        i++
                        expect("]")
                    } else break
                }
                FieldPath(path)
            }
            else -> fail("Unexpected '${t.text}'")
        }
    }
}

/** Value rules shared by queries: lookup by path, equality, ordering. */
object Values {
    fun get(value: Any?, path: Path): Any? = path.fold(value) { v, key ->
        when {
            key is String && v is Map<*, *> -> v[key]
            key is Int && v is List<*> -> v.getOrNull(key)
            else -> null
        }
    }

    fun truthy(v: Any?) = v == true

    private fun isIntegral(n: Number) = n is Long || n is Int || n is Short || n is Byte || n is BigInteger

    private fun compareNumbers(a: Number, b: Number): Int =
        if (isIntegral(a) && isIntegral(b)) BigInteger(a.toString()).compareTo(BigInteger(b.toString()))
        else if (a.toDouble().isNaN() || b.toDouble().isNaN()) a.toDouble().compareTo(b.toDouble())
        else BigDecimal(a.toString()).compareTo(BigDecimal(b.toString()))

    fun equal(a: Any?, b: Any?): Boolean = when {
        a is Number && b is Number -> compareNumbers(a, b) == 0
        a is ByteArray && b is ByteArray -> a.contentEquals(b)
        a is List<*> && b is List<*> -> a.size == b.size && a.indices.all { equal(a[it], b[it]) }
        a is Map<*, *> && b is Map<*, *> -> a.keys == b.keys && a.keys.all { equal(a[it], b[it]) }
        else -> a == b
    }

    /** Order of two values of the same kind (numbers, strings, booleans), else null. */
    fun compareSameKind(a: Any?, b: Any?): Int? = when {
        a is Number && b is Number -> compareNumbers(a, b)
        a is String && b is String -> a.compareTo(b)
        a is Boolean && b is Boolean -> a.compareTo(b)
        else -> null
    }

    private fun rank(v: Any?) = when (v) {
        null -> 0; is Boolean -> 1; is Number -> 2; is String -> 3; is ByteArray -> 4; is List<*> -> 5; is Map<*, *> -> 6; else -> 7
    }

    /** A total order for ORDER BY: null, booleans, numbers, strings, bytes, arrays, objects. */
    fun compare(a: Any?, b: Any?): Int {
        compareSameKind(a, b)?.let { return it }
        if (rank(a) != rank(b)) return rank(a).compareTo(rank(b))
        return when {
            a is ByteArray && b is ByteArray -> java.util.Arrays.compareUnsigned(a, b)
            a is List<*> && b is List<*> ->
                a.indices.firstNotNullOfOrNull { if (it >= b.size) 1 else compare(a[it], b[it]).takeIf { c -> c != 0 } }
                    ?: a.size.compareTo(b.size)
            else -> 0
        }
    }

    /** A deep copy with mutable maps and lists. */
    fun copy(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, x) -> k as String to copy(x) }
        is List<*> -> v.mapTo(ArrayList()) { copy(it) }
        else -> v
    }

    /** Sets [value] at [path] in [doc] (mutable, from [copy]), creating objects on the way. */
    @Suppress("UNCHECKED_CAST")
    fun set(doc: MutableMap<String, Any?>, path: Path, value: Any?) {
        var target: Any? = doc
        for ((n, key) in path.withIndex()) {
            val last = n == path.size - 1
            target = when {
                key is String && target is MutableMap<*, *> -> (target as MutableMap<String, Any?>).let { m ->
                    if (last) { m[key] = value; return }
                    m[key] as? MutableMap<*, *> ?: m[key] as? MutableList<*> ?: LinkedHashMap<String, Any?>().also { m[key] = it }
                }
                key is Int && target is MutableList<*> && key in 0..target.size -> (target as MutableList<Any?>).let { l ->
                    if (key == l.size) l.add(null)
                    if (last) { l[key] = value; return }
                    l[key] as? MutableMap<*, *> ?: l[key] as? MutableList<*> ?: LinkedHashMap<String, Any?>().also { l[key] = it }
                }
                else -> throw CoreException(
                    live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_STORE_QUERY,
                    "Cannot set ${path.joinToString(".")}: '$key' does not fit the document's shape",
                )
            }
        }
    }
}
