package app.abt

/**
 * An object read from JSON: a parsed template or the entity a template resolves to.
 */
interface JsonEntity
