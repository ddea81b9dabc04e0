package json

/**
 * A parsed template that the template providers hand out by id.
 */
interface JsonTemplate
