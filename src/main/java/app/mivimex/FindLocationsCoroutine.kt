package app.mivimex
