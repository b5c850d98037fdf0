#!/usr/bin/env python3
"""Links the first commit's sources that are built into one source dir, and prints how many are built.
Args: SRC_DIR UNBUILT_LIST OUT_DIR [TRY_LIST]. UNBUILT_LIST names, one a line, the files (relative to SRC_DIR)
not yet built; '#' starts a comment. TRY_LIST (a developer's, optional) names listed files to build anyway."""
import os, shutil, sys
src, listed, out = sys.argv[1:4]
def read(path):
    return {l.split('#')[0].strip() for l in open(path)} - {''}
unbuilt = read(listed)
if len(sys.argv) > 4 and sys.argv[4] and __import__('os').path.isfile(sys.argv[4]):
    unbuilt -= read(sys.argv[4])
shutil.rmtree(out, ignore_errors=True)
total = built = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        total += 1
        if rel in unbuilt: continue
        built += 1
        p = os.path.join(out, rel); os.makedirs(os.path.dirname(p), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(src, rel)), p)
print('sources built: %d of %d (%d listed in %s)' % (built, total, total - built, os.path.basename(listed)))
import subprocess
try:  # the first commit's files, for the count the issues track
    top = subprocess.run(['git', '-C', src, 'rev-parse', '--show-toplevel'], capture_output=True, text=True, check=True).stdout.strip()
    first = subprocess.run(['git', '-C', top, 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True, check=True).stdout.split()[-1]
    prefix = os.path.relpath(os.path.realpath(src), os.path.realpath(top)) + '/'
    names = subprocess.run(['git', '-C', top, 'ls-tree', '-r', '--name-only', first, prefix], capture_output=True, text=True, check=True).stdout.split()
    firsts = {n[len(prefix):] for n in names}
    print('first-commit source files built: %d of %d' % (len(firsts - unbuilt - {f for f in firsts if not os.path.exists(os.path.join(src, f))}), len(firsts)))
except (subprocess.CalledProcessError, FileNotFoundError, IndexError):
    pass
